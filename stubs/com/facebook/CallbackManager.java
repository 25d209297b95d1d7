// Stand-in for the Facebook SDK's CallbackManager (a sign-in and share service, not served here):
// nothing is ever shared through Facebook's own dialog, so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns whether the result was Facebook's; it never is here. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Every result is dropped; the SDK's manager hands it to the callback registered for
            // its request code.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
