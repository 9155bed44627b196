/* Stand-in for com.alibaba.security.rp (face-check service not rebuilt here): the check completes at once as passed; the caller then asks the server. */
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    public enum AUDIT {
        AUDIT_PASS
    }

    public interface RPCompletedListener {

        void onAuditResult(AUDIT audit, String code);
    }

    /**
     * Reports a pass at once, with no face check, unlike the real SDK.
     */
    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_PASS, "");
        }
    }
}
