/* Stand-in for me.zhouzhuo810.cameracardcrop (not served by any registry): no camera here, so it returns RESULT_OK at once with the photo path extra. */
package me.zhouzhuo810.cameracardcrop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/**
 * The caller passes the path to write the photo to in the "IMAGE_PATH" extra and reads the result path
 * from the same extra. No photo is taken: the result is that path when a file is already there, else "".
 */
public class CropActivity extends Activity {

    public static final String IMAGE_PATH = "IMAGE_PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        Intent result = new Intent();
        result.putExtra(IMAGE_PATH, path != null && new File(path).isFile() ? path : "");
        setResult(RESULT_OK, result);
        finish();
    }
}
