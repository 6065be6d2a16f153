package com.valrorio.base.api;

public final class R {
}
