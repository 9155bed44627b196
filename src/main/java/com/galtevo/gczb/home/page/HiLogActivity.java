/*
 * An AppCompatActivity that only sets activity_hi_log as its content view and has no other logic.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galtevo.gczb.R;

public class HiLogActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hi_log);
  }

}
