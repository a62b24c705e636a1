/*
 * Shows the splash layout, then a background thread waits three seconds and opens ActivityPlay
 * before finishing the splash. The thread holds the activity only through a weak reference, and
 * onDestroy clears its running flag so a destroyed splash launches nothing.
 */
package com.privaren.varadhvallabahastotram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    private static final int SPLASH_DISPLAY_LENGHT = 3000;
    private FinishSplash mThread;
    static final String TAG = "JAstrology";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mThread = new FinishSplash(this);
        mThread.start();
    }

    private static class FinishSplash extends Thread{
        private final WeakReference<SplashActivity> mContext;
        /**
         * Volatile so that close, called from the main thread, is seen by the sleeping thread.
         */
        private volatile boolean mRunning = false;
        FinishSplash(SplashActivity context){ mContext = new WeakReference<>(context);}
        public void run(){
            mRunning = true;
            while(mRunning){
                try{
                    Thread.sleep(SPLASH_DISPLAY_LENGHT);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                // Checked again after sleeping because onDestroy may have cleared the flag during
                // the wait.
                if(mRunning){
                    nextOperations(mContext.get());
                }
            }
        }
        public void close(){
            mRunning = false;
        }
    }

    private static void nextOperations(SplashActivity context){
        if(context != null) {
            try {
                // Stops the loop so the thread exits after one launch instead of launching again
                // every three seconds.
                context.mThread.close();
            } catch (Exception e) {
                // ignore as would likely be a null pointer here
            }
            Intent mainIntent = new Intent(context, ActivityPlay.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            context.startActivity(mainIntent);
            context.finish();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        mThread.close();
    }
}
