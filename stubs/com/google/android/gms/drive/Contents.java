// Stand-in for the Drive API's Contents (a file-contents descriptor): only a parameter type of the Games callbacks here.
package com.google.android.gms.drive;

public class Contents {
}
