/*
 * Pages through three drawables with a horizontal swipe anywhere on the activity. The current
 * image is set as imageView's background, and the ImageSwitcher is stepped in the same direction.
 * index tracks the shown image and stays within 0..lastIndex; a swipe past either end shows a
 * toast instead of moving. Back navigation goes to Exit.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.AdHelper;

public class PreviewScreen extends Activity {
    ImageSwitcher imageSwitcher;
    ImageView imageView;
    AdHelper adHelper = new AdHelper();
    float downX;
    private static int imageIds[] = {

            R.drawable.splash,
            R.drawable.preview1,
            R.drawable.preview2,


    };

    private int index = 0;
    /**
     * This is computed once from the array length: with 3 images, lastIndex is 2.
     */
    private int lastIndex = imageIds.length - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.previews);

        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageView = findViewById(R.id.imageView1);
        imageView.setBackgroundResource(imageIds[index]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press position is kept so that ACTION_UP can compare it with the release
                // position.
                downX = touchEvent.getX();
                break;

            case MotionEvent.ACTION_UP:
                float upX = touchEvent.getX();

                // Example: a press at x=300 and a release at x=100 give downX > upX, so this
                // right-to-left swipe shows the next image. Every other release goes to the
                // previous branch, including a tap with equal x values.
                if (downX > upX) {

                    if (index < lastIndex) {
                        imageSwitcher.showNext();
                        index++;
                        imageView.setBackgroundResource(imageIds[index]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    if (index > 0) {
                        imageSwitcher.showPrevious();
                        index--;
                        imageView.setBackgroundResource(imageIds[index]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        adHelper.navigate("GoBack", this, Exit.class);
    }
}
