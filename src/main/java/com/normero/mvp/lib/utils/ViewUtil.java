/*
 * Fills View-typed fields by reflection. Each field's name is looked up as an id resource, and the
 * field is set to the matching view. The activity overload searches the activity itself; the other
 * searches inside a given view and uses that view's context for the lookup. Both scan only the
 * object's class and its direct superclass, superclass fields first.
 */
package com.normero.mvp.lib.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewUtil {

    public static void autoFind(Activity activity){
        try {
            Class<? extends Activity> classType = activity.getClass();
            List<Field> fields = new ArrayList<Field>();
            Field[] classFields = classType.getDeclaredFields();
            Class<?> superClass = classType.getSuperclass();
            // Only one superclass level is scanned, so fields declared further up the hierarchy
            // are left untouched.
            if (superClass != null) {
                Field[] superClassFields = superClass.getDeclaredFields();
                if (superClassFields != null && superClassFields.length > 0) {
                    fields.addAll(Arrays.asList(superClassFields));
                }
            }
            if (classFields != null && classFields.length > 0) {
                fields.addAll(Arrays.asList(classFields));
            }
            for (Field f : fields) {
                if(View.class.isAssignableFrom(f.getType())) {
                    // An access failure on one field is printed, and the loop moves on to the next
                    // field.
                    try {
                        String name = f.getName();
                        // The field name is the id name: a field called mUserName resolves to the
                        // id resource named mUserName in this app's package.
                        int refindId = activity.getResources().getIdentifier(name,"id", activity.getPackageName());

                        // Needed for private fields; without it, set() throws
                        // IllegalAccessException.
                        f.setAccessible(true);
                        f.set(activity, activity.findViewById(refindId));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void autoFind(Object object,View view){
        // An IllegalArgumentException ends the whole scan and leaves any later fields unset.
        try {
            Class<?> classType = object.getClass();
            List<Field> fields = new ArrayList<Field>();
            Field[] classFields = classType.getDeclaredFields();
            Class<?> superClass = classType.getSuperclass();
            if (superClass != null) {
                Field[] superClassFields = superClass.getDeclaredFields();
                if (superClassFields != null && superClassFields.length > 0) {
                    fields.addAll(Arrays.asList(superClassFields));
                }
            }
            if (classFields != null && classFields.length > 0) {
                fields.addAll(Arrays.asList(classFields));
            }
            for (Field f : fields) {
                if(View.class.isAssignableFrom(f.getType())) {
                    try {
                        String name = f.getName();
                        // The id is resolved against the view's context, so it must exist in that
                        // context's package.
                        int refindId = view.getContext().getResources().getIdentifier(name,"id", view.getContext().getPackageName());

                        f.setAccessible(true);
                        f.set(object, view.findViewById(refindId));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
