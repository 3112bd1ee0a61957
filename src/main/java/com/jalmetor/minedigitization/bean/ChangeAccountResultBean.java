/*
 * Carries the outcome of an account password change as two text values: whether the update
 * succeeded, and whether a forced change must be made in the app.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

public class ChangeAccountResultBean implements Serializable{

    private String pwdUpdateStatus;//密码更改成功或者失败
    /**
     * Stored as a String, so callers compare text rather than read a boolean.
     */
    private String pwdSwitch;//密码到期强改开关,true新密码必须强制在APP端修改，false不强制

    public String getPwdUpdateStatus() {
        return pwdUpdateStatus;
    }

    public void setPwdUpdateStatus(String pwdUpdateStatus) {
        this.pwdUpdateStatus = pwdUpdateStatus;
    }

    public String getPwdSwitch() {
        return pwdSwitch;
    }

    public void setPwdSwitch(String pwdSwitch) {
        this.pwdSwitch = pwdSwitch;
    }
}
