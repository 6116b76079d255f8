/*
 * Shows the text of the file whose path comes in the intent extra "crash_file_path". onCreate
 * reads the file line by line into one string and puts it in a single TextView. If the intent or
 * the extra is null, the view keeps its layout content. A read error is only printed, and the view
 * is not updated.
 */
package com.midenia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CrashDetailActivity extends AppCompatActivity {

    public TextView detailText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_detail);

        detailText = findViewById(R.id.crashDetailTextView);

        Intent intent = getIntent();
        if (intent != null) {
            String filePath = intent.getStringExtra("crash_file_path");
            if (filePath != null) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader(filePath));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line endings, so a newline is added after every line,
                        // the last one included.
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    detailText.setText(stringBuilder.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
