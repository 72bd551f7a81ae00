/*
 * Prepares server HTML fragments for display: webViewBreak wraps the text in a block that breaks
 * long words and makes every image fit the width, for a WebView (or Html.fromHtml) to show.
 */
package com.ixvera.base.utils;

public class HtmlUtils {

    public static String webViewBreak(String html) {
        if (html == null) html = "";
        String body = html.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        return "<div style=\"word-wrap:break-word;word-break:break-all\">" + body + "</div>";
    }
}
