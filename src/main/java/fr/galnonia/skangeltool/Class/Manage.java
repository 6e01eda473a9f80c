/*
 * Returns the varargs array Java builds, giving a typed array without casts.
 */
package fr.galnonia.skangeltool.Class;

public class Manage {

    @SafeVarargs
    public static <T> T[] asArray(T ... objects) {
        return objects;
    }

}
