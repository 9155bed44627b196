/*
 * Receives either the raw response string on success or a message to show on failure.
 */
package com.galtevo.gczb.utils.http;

public interface OnSuccessAndFaultListener {

    void onSuccess(String result);

    void onFault(String errorMsg);
}
