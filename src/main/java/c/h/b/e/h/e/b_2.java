/*
 * Gives empty bodies to six callbacks whose signatures match those of i_2, so every call,
 * including the status report in b3, is accepted and ignored.
 */
package c.h.b.e.h.e;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

/**
 * Not final, so a subclass can override just the callbacks it needs.
 */
public class b_2 extends k {


    @Override
    public void B2(DataHolder dataHolder, Contents contents) {
        // noOp
    }

    @Override
    public void C2(DataHolder dataHolder) {
        // noOp
    }

    @Override
    public void J3(DataHolder dataHolder, String text, Contents contents, Contents contents1, Contents contents2) {
        // noOp
    }

    @Override
    public void T1() {
        // noOp
    }

    @Override
    public void b3(int statusCode, String message) {
        // noOp
    }

    @Override
    public void f1(DataHolder dataHolder) {
        // noOp
    }
}
