/*
 * Lazily created singleton around NSFWHelper: startNSFWHelper initialises the helper with a
 * context, and each verify call asks it to score an image path, then turns the score into a yes/no
 * verdict for the single stored listener. The strict and loose verify calls differ only in the
 * score threshold.
 */
package com.ixvera.ui.base;

import android.content.Context;

import io.github.devzwy.nsfw.NSFWHelper;
import io.github.devzwy.nsfw.NSFWScoreBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//判断暗黑帝国图片类
public class OpenNSFW {

    private OpenNSFW(){}

    /**
     * One listener for the whole singleton: setListener replaces it, so each result goes to
     * whichever listener is set when the score arrives, and with none set the result is dropped.
     */
    public VerifyPornoPhotoListener verifyPornoPhotoListener = null;
    public interface VerifyPornoPhotoListener{
        void isPornoPhoto(boolean isporn, String path);
    }
    private static volatile OpenNSFW openNSFW = null;

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * other threads, and the second null check inside the lock stops two threads from both
     * creating one.
     */
    public static OpenNSFW getOpenNSFWObject(){
        if(openNSFW == null){
            synchronized(OpenNSFW.class){
                if(openNSFW == null){
                    openNSFW = new OpenNSFW();
                }
            }
        }
        return openNSFW;
    }

    public void startNSFWHelper(Context context){
        NSFWHelper.INSTANCE.initHelper(context,null,false,4);
    }

    public void getVerifyResult(String path){
            NSFWHelper.INSTANCE.getNSFWScore(
                    path,
                    new Function1<NSFWScoreBean, Unit>() {
                        @Override
                        public Unit invoke(NSFWScoreBean data) {
                            if(data != null && verifyPornoPhotoListener != null){
                                // Strict threshold: the score must exceed 0.03, so 0.05 is
                                // reported as true and exactly 0.03 as false.
                                if(data.getNsfwScore() > 0.03)
                                    verifyPornoPhotoListener.isPornoPhoto(true, path);
                                else
                                    verifyPornoPhotoListener.isPornoPhoto(false, path);
                            }
                            // Returning null satisfies the Kotlin Unit return type when
                            // implemented from Java.
                            return null;
                        }
                    }
            );
    }

    public void getVerifyResultNotStrict(String path){
        NSFWHelper.INSTANCE.getNSFWScore(
                path,
                new Function1<NSFWScoreBean, Unit>() {
                    @Override
                    public Unit invoke(NSFWScoreBean data) {
                        if(data != null && verifyPornoPhotoListener != null){
                            // Loose threshold: a score of 0.05 reports false here but true in the
                            // strict check; 0.2 reports true in both.
                            if(data.getNsfwScore() > 0.1)
                                verifyPornoPhotoListener.isPornoPhoto(true, path);
                            else
                                verifyPornoPhotoListener.isPornoPhoto(false, path);
                        }
                        return null;
                    }
                }
        );
    }

    public void setListener(VerifyPornoPhotoListener verifyPornoPhotoListener){
        this.verifyPornoPhotoListener = verifyPornoPhotoListener;
    }
}
