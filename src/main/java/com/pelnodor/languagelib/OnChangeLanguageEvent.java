/*
 * Immutable event holding one language type, set once at construction and only read back
 * afterwards.
 */
package com.pelnodor.languagelib;

/**
 * 描述：语言切换事件（EventBus），带新的语言类型（LanguageType）
 */
public class OnChangeLanguageEvent {

     private final int languageType;

     public OnChangeLanguageEvent(int languageType) {
          this.languageType = languageType;
     }

     public int getLanguageType() {
          return languageType;
     }
}
