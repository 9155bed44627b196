/*
 * Reads and writes typed key/value entries in one private SharedPreferences file named by
 * fileName. Each public method opens that file through getSharedPreferences. Writes build an
 * Editor and hand it to SharedPreferencesCompat.apply, which uses apply() when reflection can find
 * it and commit() otherwise. For put and get, the runtime type of the value or default decides
 * which typed putter or getter is used. When isDebug is true, the file is opened from FILE_PATH
 * instead of the context's normal preferences directory.
 */
package com.galtevo.gczb.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.galtevo.gczb.base.BaseApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharedPreferencesUtils {
    /**
     * When true, getSharedPreferences points the context's preferences directory at FILE_PATH
     * before opening the file. With the value false, the normal Context lookup is used.
     */
    public static final boolean isDebug = false;//保存到自定义目录
    /**
     * Evaluated once when the class is first loaded, so BaseApplication.getAppContext() must
     * already return a context by then.
     */
    public static final String FILE_PATH = BaseApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath();//保存到自定义目录
    /**
     * Every public method in this class opens this same file, so all keys share one namespace.
     */
    public final static String fileName = "hyapp";

    /**
     * Picks the Editor putter from the value's runtime type, so a later get must pass a default of
     * the same type to read the entry back.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        Editor editor = sPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString() text. For example, a Double 1.5 is stored
            // as the String "1.5" and must then be read with a String default.
            editor.putString(key, value.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }


    /**
     * The default's runtime type chooses the getter, and the result comes back boxed. For example,
     * get(ctx, "user_type", 0) autoboxes 0 to Integer and calls getInt.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        if (defaultObject instanceof String) {
            return sPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sPreferences.getLong(key, (Long) defaultObject);
        } else {
            // A default of any other type, including null, returns null without reading the file.
            return null;
        }
    }
    /**
     * Only a String default reads the file; any other default gives null.
     */
    public static String getStrings(Context context, String key, Object defaultObject) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        if (defaultObject instanceof String) {
            return sPreferences.getString(key, (String) defaultObject);
        }else {
            return null;
        }
    }


    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        Editor editor = sPreferences.edit();
        // The removal is only staged on the editor and takes effect when it is applied on the next
        // line.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        Editor editor = sPreferences.edit();
        // Stages removal of every key in the file, not just the ones this program's helpers write.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        return sPreferences.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sPreferences = getSharedPreferences(context, fileName);
        // Returns the entries as SharedPreferences reports them, with values in the types they
        // were stored as.
        return sPreferences.getAll();
    }

    /**
     * 使用反射，获得获取的当前context的sp文件的存储路径 ，并进行修改。
     */
    private static SharedPreferences getSharedPreferences(Context context, String spName) {
        // The reflective steps replace the mPreferencesDir field inside the ContextImpl held in
        // ContextWrapper.mBase, so the file is created under FILE_PATH.
        if (isDebug) {
            try {
                //获取ContextWrapper对象中的mBase变量。该变量保存了ContextImpl对象
                Field field = ContextWrapper.class.getDeclaredField("mBase");
                field.setAccessible(true);
                //获取mBase变量
                Object obj = field.get(context);
                //获取ContextImpl。mPreferencesDir变量，该变量保存了数据文件的保存路径
                field = obj.getClass().getDeclaredField("mPreferencesDir");
                field.setAccessible(true);
                //创建自定义路径
                File file = new File(FILE_PATH);
                //修改mPreferencesDir变量的值
                field.set(obj, file);
                // The field is changed before this call so that the lookup resolves the file name
                // against the new directory.
                return context.getSharedPreferences(spName, Context.MODE_PRIVATE);//返回修改路径后的SharedPreferences
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reached when isDebug is false, or when a reflective step threw one of the three caught
        // exceptions.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first used. It stays null if Editor has no
         * public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(Editor editor) {
            try {
                // apply() writes to disk asynchronously. Returning here keeps commit() from also
                // running.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when no apply method was found or invoking it threw. commit() writes
            // synchronously.
            editor.commit();
        }
    }
}
