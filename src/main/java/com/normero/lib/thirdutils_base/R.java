package com.normero.lib.thirdutils_base;

public final class R {
    private R() {
    }
}
