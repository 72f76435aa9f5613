/*
 * Turns a parsed response model into an outcome: a SUCCESS status marks it successful and returns
 * it quietly, while ERROR, FAIL or any other status shows a toast and logs its message under the
 * caller's tag. Null comes back for a null model, or for an unknown status that has no message.
 * The Throwable overload reports failed calls the same way. Toasts use the static context held by
 * BaseActivity.
 */
package com.belledor.cryptocoinradar.handler;

import android.widget.Toast;

import com.belledor.cryptocoinradar.network.NetworkConstants;
import com.belledor.cryptocoinradar.network.ResponseModel;
import com.belledor.cryptocoinradar.ui.BaseActivity;
import com.belledor.cryptocoinradar.util.Log;

public class HttpResponseDataAndErrorHandler<T extends ResponseModel> {

    private T value;

    public T handleExceptionError(String TAG, T value) {
        if (value != null) {
            // The match ignores case, and a null status matches no constant, so it drops to the
            // final branch.
            if (NetworkConstants.SUCCESS.equalsIgnoreCase(value.getStatus())) {
                value.setSuccess(true);
                return value;

            } else if (NetworkConstants.ERROR.equalsIgnoreCase(value.getStatus())) {
                showToastMsg(value.getMessage());
                Log.e(TAG, value.getMessage());
                return value;

            } else if (NetworkConstants.FAIL.equalsIgnoreCase(value.getStatus())) {
                showToastMsg(value.getMessage());
                Log.e(TAG, value.getMessage());
                return value;

            } else {
                if (value.getMessage() != null) {
                    showToastMsg(value.getMessage());
                    Log.e(TAG, value.getMessage());
                    return value;

                } else {
                    //show the unknown error
                    showToastMsg("value not null but still Unknown error");
                    Log.e(TAG, "value not null but still Unknown error");
                    return null;
                }
            }
        }
        showToastMsg("Unknown error");
        Log.e(TAG, "Unknown error");

        return null;
    }

    /**
     * Only the throwable's message is shown and logged; nothing is returned to the caller.
     */
    public void handleExceptionError(String TAG, Throwable t) {
        showToastMsg(t.getMessage());
        Log.e(TAG, t.getMessage());
    }

    private void showToastMsg(String msg) {
        Toast.makeText(BaseActivity.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
