// Stand-in for Play services' DataHolder (a service's row buffer): only a parameter type of the Games callbacks here.
package com.google.android.gms.common.data;

public class DataHolder {
}
