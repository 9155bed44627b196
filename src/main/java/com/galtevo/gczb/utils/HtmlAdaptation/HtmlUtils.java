/*
 * Wraps an HTML fragment between a fixed head and closing tags so it renders as a full page sized
 * to the device width.
 */
package com.galtevo.gczb.utils.HtmlAdaptation;

/**
 * 后台返回的富文本片段包成完整的移动端页面：适配屏幕宽度，图片、视频、表格不超出屏幕
 */
public class HtmlUtils {

    /**
     * Fixes the viewport scale at 1 with zoom off; max-width rules keep images, videos and tables
     * inside the screen.
     */
    private static final String HEAD = "<!DOCTYPE html><html><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
            + "<style>"
            + "body{margin:0;padding:8px;font-size:15px;line-height:1.6;color:#333333;word-wrap:break-word;word-break:break-all;}"
            + "img{max-width:100%;width:auto;height:auto;}"
            + "video{max-width:100%;height:auto;}"
            + "table{max-width:100%;border-collapse:collapse;}"
            + "p{margin:0 0 8px 0;}"
            + "</style>"
            + "</head><body>";

    private static final String END = "</body></html>";

    public static String getHtmlModule(String bodyHtml) {
        // A null fragment yields a page with an empty body.
        return HEAD + (bodyHtml == null ? "" : bodyHtml) + END;
    }
}
