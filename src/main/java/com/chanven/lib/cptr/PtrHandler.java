package com.chanven.lib.cptr;

/** Told when the user has pulled the header far enough and let go; call refreshComplete when done. */
public interface PtrHandler {
    void onRefreshBegin(PtrFrameLayout frame);
}
