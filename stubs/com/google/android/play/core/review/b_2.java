// Stand-in for Play Core's review-flow result receiver: completes the flow when the wrapper activity sends its result.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.h.b.f.a.g.m;

public class b_2 extends ResultReceiver {
    private final m<Void> flow;

    public b_2(Handler handler, m<Void> flow) {
        super(handler);
        this.flow = flow;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        flow.a.x(null);
    }
}
