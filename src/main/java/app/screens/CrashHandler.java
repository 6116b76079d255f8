/*
 * On any uncaught exception, writes the exception's text to crash.txt in the app's files directory
 * and opens the crash detail screen with that file's path. It then passes the exception on to
 * whatever handler was the default before this one.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import com.midenia.CrashDetailActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured when this object is constructed, before it is installed, so it holds the previous
     * default handler rather than itself.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Intent intent = new Intent(context, CrashDetailActivity.class);
        File crashFile = new File(context.getFilesDir(), "crash.txt");
        // FileWriter without append overwrites any earlier report; if writing fails, the path is
        // still sent.
        try (FileWriter writer = new FileWriter(crashFile)) {
            writer.write(exception.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        intent.putExtra("crash_file_path", crashFile.getPath());
        // NEW_TASK is needed because the context may not be an activity; CLEAR_TASK removes the
        // screens already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        }
    }
}
