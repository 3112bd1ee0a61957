/*
 * Re-wraps a TextView's text by inserting explicit line breaks wherever the next character would
 * overflow the view's inner width, measured with the view's own Paint. Source lines that fit are
 * kept whole; longer ones are broken character by character, not at word boundaries.
 */
package com.jalmetor.minedigitization.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class StringUtils {
    //文字排版
    public static String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Uses the laid-out width, so call after layout; with width 0 the available width is
        // negative and each long line comes out one character per line.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    //行首的字符即使超宽也放入，避免无限换行
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping cnt back makes the loop measure the same character again as the
                        // first one on the new line, since lineWidth was reset.
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        sbNewText.deleteCharAt(sbNewText.length() - 1);

        return sbNewText.toString();
    }
}
