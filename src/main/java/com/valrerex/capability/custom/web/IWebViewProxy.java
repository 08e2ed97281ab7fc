package com.valrerex.capability.custom.web;

/** The web view that a bridge handler acts on. */
public interface IWebViewProxy {
}
