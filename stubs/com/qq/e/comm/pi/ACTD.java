package com.qq.e.comm.pi;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public interface ACTD {
}
