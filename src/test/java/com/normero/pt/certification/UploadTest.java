/*
 * Calls UploadFileUtils.OnUploadFile directly with an empty TokenModel and checks that the call
 * reports an error through its listener and leaves the model without a URL.
 */
package com.normero.pt.certification;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.pt.backend.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.normero.pt.AppTestSupport.photos;
import static com.normero.pt.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void missingTokenIsRefused() throws Exception {
        UploadFileModel model = new UploadFileModel();
        // The local path is a real file from photos(1), so the refusal can only come from the
        // token.
        model.localPath = photos(1).get(0);
        List<String> errors = new ArrayList<>();
        // A new TokenModel has no uptoken, and of the listener callbacks only error records
        // anything.
        UploadFileUtils.OnUploadFile(RuntimeEnvironment.getApplication(), new TokenModel(), model, new UploadFileUtils.OnUploadFileListener() {
            public void start(UploadFileModel m) {
            }

            public void progress(UploadFileModel m, double progress) {
            }

            public void complete(UploadFileModel m) {
            }

            public void error(UploadFileModel m, String error) {
                errors.add(error);
            }
        });
        // Exactly one error with this text, and urlPath still null, shows that no upload finished.
        assertEquals("[OnUploadFile --> uptoken == null]", errors.toString());
        assertNull(model.urlPath);
    }
}
