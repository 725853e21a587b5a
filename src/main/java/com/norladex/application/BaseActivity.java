package com.norladex.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Common base of both screens. It shows the action bar's home (up) button, which each screen
 * handles as android.R.id.home.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
