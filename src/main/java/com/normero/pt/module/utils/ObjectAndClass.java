/*
 * Pairs an object with a Class in two public fields. Static helpers turn a Serializable into bytes
 * with Java object serialization and back again.
 */
package com.normero.pt.module.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectAndClass {
    public Object object;
    public Class objectClass;
    public ObjectAndClass(Object obj,Class objclass){
        this.object=obj;
        this.objectClass=objclass;
    }
    /*
     * 将对象序列化为byte[]
     */
    public static byte[] ObjectToByte(Serializable serial)
    {
        // If writing fails before toByteArray, the error is printed and null is returned instead
        // of an exception.
        byte[] bytes=null;
        try
        {
            ByteArrayOutputStream bo=new ByteArrayOutputStream();
            ObjectOutputStream oo=new ObjectOutputStream(bo);
            oo.writeObject(serial);
            bytes=bo.toByteArray();
            bo.close();
            oo.close();
        }
        catch(Exception e)
        {
            System.out.println("translation" + e.getMessage());
            e.printStackTrace();
        }
        return bytes;
    }
    /*
     * 将byte[]还原为对象
     */
    public static Serializable ByteToObject(byte[] bytes) throws Exception
    {
        Object obj=null;
        ObjectInputStream oi=null;
        ByteArrayInputStream bi=null;
        try
        {
            // A null array skips reading and returns null; read errors are printed and also give
            // null, so the caller gets null when the bytes cannot be restored.
            if (bytes!=null)
            {
                bi=new ByteArrayInputStream(bytes);
                oi=new ObjectInputStream(bi);
                obj=oi.readObject();
            }
        }
        catch (Exception e)
        {
            System.out.println("translation" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            if(bi!=null)
                bi.close();
            if(oi!=null)
                oi.close();
        }
        // The cast holds for objects written by ObjectToByte, which accepts only Serializable
        // values.
        return (Serializable)obj;
    }
}
