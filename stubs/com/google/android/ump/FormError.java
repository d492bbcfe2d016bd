// Stand-in for Google's User Messaging Platform (consent SDK), which no registry here serves.
// A consent error. The stand-in never reports one (its update succeeds and the form listener gets
// null); the app only passes the type around.
package com.google.android.ump;

public class FormError {
}
