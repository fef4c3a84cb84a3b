/*
 * Static helpers over the system ClipboardManager: copy stores plain text and shows a toast, while
 * paste returns the first non-empty item as text, or null. No state is kept; each call fetches the
 * service again.
 */
package calculator.free.proplus.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import calculator.free.proplus.R;

public class Clipboard {

    public static void copy(Context context, String data) {
        // The clip gets a null label, and the toast's format string is filled with the copied
        // text.
        setPrimaryClip(context, ClipData.newPlainText(null, data));
        Toast.makeText(context, String.format(context.getResources().getString(R.string.text_copied_toast), data), Toast.LENGTH_SHORT).show();
    }

    
    private static ClipData getPrimaryClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip();
    }

    private static void setPrimaryClip(Context context, ClipData clip) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
    }

    public static boolean canPaste(Context context) {
        // Performs a full paste, so every item may be coerced to text just to answer yes or no.
        return paste(context) != null;
    }

    public static String paste(Context context)  {
        ClipData clip = getPrimaryClip(context);
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); ++i) {
                ClipData.Item item = clip.getItemAt(i);
                CharSequence data = item.coerceToText(context);
                // Empty items are skipped, so a clip holding an empty item then "12" yields "12".
                if (data.length() > 0) {
                    return data.toString();
                }
            }
        }
        return null;
    }
}
