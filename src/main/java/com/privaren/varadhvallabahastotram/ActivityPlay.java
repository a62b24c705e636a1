/*
 * Declares an empty AppCompatActivity subclass that adds no behavior of its own.
 */
package com.privaren.varadhvallabahastotram;

import android.support.v7.app.AppCompatActivity;

public class ActivityPlay extends AppCompatActivity {
}
