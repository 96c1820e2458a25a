/*
 * Wraps one registered Activity Result launcher so that each launch can bring its own result
 * callback. The constructor registers a single forwarding lambda, launch stores the callback in a
 * field, and the lambda hands the result to whatever callback was stored last. Only one callback
 * is held at a time, so a second launch before the first result arrives replaces the first
 * callback.
 */
package com.jalmerel.calender.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity Result API launcher that takes the result callback at launch time.
 */
public class BetterActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Not final because every launch overwrites it, and it is read when the result comes back.
     */
    private OnActivityResult<Result> onActivityResult;

    /**
     * Registration happens here, so an instance must be built while the caller may still register,
     * which means before the caller reaches the STARTED state.
     */
    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            // launch(input) stores null, so a result that arrives with no callback is dropped
            // here.
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Stored before launching so that the callback is in place whenever the result is
        // delivered.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public void launch(Input input) {
        launch(input, null);
    }
}
