/*
 * A relative layout that inflates one fixed layout into itself when built and holds no other
 * state. It has only the attribute constructor, which layout inflation uses.
 */
package com.jalmetor.minedigitization.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalmetor.minedigitization.R;

/**
 * <pre>
 *     desc   : 历史任务tip
 * </pre>
 */
public class HistoryTaskHeadView extends RelativeLayout {

    private View mView;

    public HistoryTaskHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = View.inflate(context, R.layout.view_history_task_head_layout, null);
        addView(mView);
    }
}
