package com.elnorio.baseinfo;

/**
 * Style ids. CustomProgressDialog is looked up by this exact name.
 */
public final class R$style {
  public static int CustomProgressDialog = 2131951913;

  private R$style() {
  }
}
