/*
 * Reads and writes plain text on the system clipboard through ClipboardManager.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    /** The text of the clipboard's first item, or null when it holds none. */
    public static String getText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // A missing clip or a clip with no items both give null, so callers must handle null.
        if (clip == null || clip.getItemCount() == 0) return null;
        // coerceToText also turns a non-text item, such as a URI, into text, so a copied link
        // still reads as its string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "url" is only the clip's label; the text argument is the content that is pasted.
        manager.setPrimaryClip(ClipData.newPlainText("url", text));
    }
}
