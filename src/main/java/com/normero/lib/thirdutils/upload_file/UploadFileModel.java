/*
 * Carries one file's local path in and its uploaded URL out.
 */
package com.normero.lib.thirdutils.upload_file;

import java.io.Serializable;

public class UploadFileModel implements Serializable{
    public String localPath;
    public String urlPath;
    public boolean isSuccessUpload;
}
