/*
 * Plays a bundled MP3 asset named after the JUDUL intent extra. onCreate shows that title, wires a
 * single button that toggles between pause and play, loads the title plus ".mp3" from assets into
 * the MediaPlayer, prepares it and starts playback through a simulated click. The player lives as
 * long as the activity and is released in onDestroy.
 */
package com.talrolix.ceramahofflinemp3;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PlayerMP3Activity extends AppCompatActivity {

    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        String judul = getIntent().getStringExtra("JUDUL");
        ((TextView) findViewById(R.id.judul)).setText(judul);

        final Button playPause = findViewById(R.id.play_pause);
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPause.setText(R.string.play);
                } else {
                    mediaPlayer.start();
                    playPause.setText(R.string.pause);
                }
            }
        });

        // A title without an asset is only logged, and the screen stays open.
        try {
            AssetFileDescriptor afd = getAssets().openFd(judul + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            // performClick runs the listener set above, which starts playback and switches the
            // label to pause, so the listener must already be set.
            playPause.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // After release the player cannot be used again.
        mediaPlayer.release();
        super.onDestroy();
    }
}
