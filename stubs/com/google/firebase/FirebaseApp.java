// Stand-in for Firebase: an app handle that connects to no server.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {}

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
