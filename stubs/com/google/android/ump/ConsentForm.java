// Stand-in for Google's User Messaging Platform (consent SDK), which no registry here serves.
// Holds the listener of UserMessagingPlatform.loadAndShowConsentFormIfRequired; no form is ever
// shown here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
