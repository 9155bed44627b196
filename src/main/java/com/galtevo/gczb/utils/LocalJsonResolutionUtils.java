/*
 * Reads a text file from the app's assets, and parses JSON text into an object of a given class
 * with fastjson.
 */
package com.galtevo.gczb.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets下的本地json
 */
public class LocalJsonResolutionUtils {

    /**
     * 读取assets下的json文件
     *
     * @param fileName assets下的文件名
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are removed; JSON ignores
                // such whitespace, so parsing is unaffected.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing asset or a read error is only printed, and the method then returns
            // whatever was read, possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * json转实体
     */
    public static <T> T JsonToObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
