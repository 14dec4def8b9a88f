/*
 * Holds the header data for an atlas list: type, channel icon, H5 link, channel id, tag name and
 * brief, channel name, and a list of contributors. doContributorAtalasTag is the click handler
 * that opens ContributeAtalasTagActivity with the channel id, but only for a logged-in user. Each
 * call goes through an AspectJ join point: the static initializer builds its static part once,
 * each click builds a join point from it, and the advice checks login state before either running
 * the body or sending the user to the login screen.
 */
package com.selrario.szyapp.data.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.module.atlas.contribute.ContributeAtalasTagActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AtalasRvHeaderDataEntity {

    private String type;
    private String atalasChannelIcon;
    private String atalasH5;
    private String channelId;
    private String atalasTagName;
    private String atalasChannelName;
    private String atalasTagBrief;
    private List<Contributor> atalasContributors;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAtalasChannelIcon() {
        return atalasChannelIcon;
    }

    public void setAtalasChannelIcon(String atalasChannelIcon) {
        this.atalasChannelIcon = atalasChannelIcon;
    }

    public String getAtalasH5() {
        return atalasH5;
    }

    public void setAtalasH5(String atalasH5) {
        this.atalasH5 = atalasH5;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAtalasTagName() {
        return atalasTagName;
    }

    public void setAtalasTagName(String atalasTagName) {
        this.atalasTagName = atalasTagName;
    }

    public String getAtalasChannelName() {
        return atalasChannelName;
    }

    public void setAtalasChannelName(String atalasChannelName) {
        this.atalasChannelName = atalasChannelName;
    }

    public String getAtalasTagBrief() {
        return atalasTagBrief;
    }

    public void setAtalasTagBrief(String atalasTagBrief) {
        this.atalasTagBrief = atalasTagBrief;
    }

    public List<Contributor> getAtalasContributors() {
        return atalasContributors;
    }

    public void setAtalasContributors(List<Contributor> atalasContributors) {
        this.atalasContributors = atalasContributors;
    }

    /**
     * One contributor shown in the header: avatar, user id and nickname, all strings.
     */
    public static class Contributor{
        private String portrait;
        private String user_id;
        private String nick_name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    /**
     * Starts the contribute screen from the clicked view's context, passing channelId under the
     * extra key "channelId"; the join point argument is not read.
     */
    private static void doContributorAtalasTagBody(AtalasRvHeaderDataEntity entity, View view, JoinPoint thisJoinPoint) {
        Intent intent = new Intent(view.getContext(), ContributeAtalasTagActivity.class);
        intent.putExtra("channelId", entity.channelId);
        ActivityStartUtil.startAct(view.getContext(), intent);
    }

    // Login check woven around doContributorAtalasTag: redirects to login when the user is not logged in
    private static final void doContributorAtalasTagAdvice(AtalasRvHeaderDataEntity entity, View view, JoinPoint joinPoint, NeedLoginClickAspect needLoginClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Arguments come back in the order given to Factory.makeJP, so index 0 is the clicked View
        // and the View branch supplies the context for the login jump.
        Object[] joinPointArgs = proceedingJoinPoint.getArgs();
        boolean isLogin = UserUtils.isLogin();
        // When the user is logged out, the body is skipped; if the first argument is neither a
        // Context nor a View, nothing happens at all.
        if (!isLogin) {
            if (joinPointArgs != null) {
                Object arg1 = joinPointArgs[0];
                if (arg1 instanceof Context) {
                    ActivityStartUtil.jump2Login((Context)arg1);
                } else if (arg1 instanceof View) {
                    ActivityStartUtil.jump2Login(((View)arg1).getContext());
                }
            }
        } else {
            doContributorAtalasTagBody(entity, view, proceedingJoinPoint);
        }
    }

    /**
     * Assigned by initJoinPoints from the static block, so it is set before any call to
     * doContributorAtalasTag can use it.
     */
    private static JoinPoint.StaticPart doContributorAtalasTagPoint = null;
    private static void initJoinPoints() {
        Factory factory = new Factory("AtalasRvHeaderDataEntity.java", AtalasRvHeaderDataEntity.class);

        doContributorAtalasTagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doContributorAtalasTag", "com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity", "android.view.View", "view", "", "void"), 96);
    }

    public void doContributorAtalasTag(View view) {
        // Packs this instance and the view into a join point so that the advice can read the view
        // back through getArgs().
        JoinPoint joinPoint = Factory.makeJP(doContributorAtalasTagPoint, this, this, view);
        doContributorAtalasTagAdvice(this, view, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    static {
        // Runs once when the class loads, before any instance can handle a click.
        initJoinPoints();
    }

}
