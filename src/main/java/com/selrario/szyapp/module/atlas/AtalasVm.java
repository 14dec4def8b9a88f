/*
 * View model for a four-level knowledge graph screen with a collapsible first-level strip, a left
 * list of second levels and a right list. Each right entry pairs a third level with its fourth
 * levels. getKnowledgeGraph fetches the tree and flattens it into oneLevels plus two maps:
 * first-level id to second levels, and second-level id to right entries. setCurrentOneLevelId then
 * picks the first selection. Later clicks move the selection through getTwoLevelDataByOneLevel and
 * getThreeLevelDataByTwoLevel, and every result goes through the notifying setters. percent is
 * driven by a single ValueAnimator, which openOrcloseOneLevel starts or reverses.
 */
package com.selrario.szyapp.module.atlas;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.AtalaRightAdapter;
import com.selrario.szyapp.adapter.AtalasLeftAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.binding.BindingTags;
import com.selrario.szyapp.data.entity.AtalasDataEntity;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtalasVm extends BaseViewModel {
    //一级分类
    private List<Level> oneLevels;
    //二级分类
    private List<Level> twoLevels;
    //一级分类ID对应的二级分类
    private Map<String, List<Level>> mapTwoLevels;
    /**
     * Keyed by second-level id; each value is the list shown on the right for that second level.
     */
    private Map<String, List<RightLevelEntity>> mapThreeLevels;
    /**
     * Currently selected first and second levels; click handlers and jump targets read them.
     */
    private Level oneLevel;
    private Level twoLevel;
    /**
     * Strip animation progress, from the starting value 1 down to 0; openOrcloseOneLevel branches
     * on these two end values.
     */
    private float percent = 1;
    private ValueAnimator animator;
    private BindingTags.OnLevelClickListener levelOneClickListener;
    private List<RightLevelEntity> rightDatas;
    private BindingTags.OnLevelClickListener levelFourClickListener;
    private AtalaRightAdapter rightAdapter;
    private AtalasLeftAdapter leftAdapter;
    private BaseQuickAdapter.OnItemClickListener leftItemClickListener;
    private boolean isFirst;
    //当前选中的一级知识图谱的ID
    private String currentOneLevelId;
    private BaseQuickAdapter.OnItemChildClickListener rightItemChildClickListener;
    private View.OnClickListener rightHeaderListener;

    /**
     * The animator is built once, so every open or close call reuses it and can reverse a run that
     * is still in progress.
     */
    public AtalasVm() {
        animator = createAnimator();
    }

    public View.OnClickListener getRightHeaderListener() {
        // A new listener is built on each call. It does nothing until both a first and a second
        // level are selected, then jumps with the first-level id and the second-level name.
        rightHeaderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneLevel == null || twoLevel == null)
                    return;
                PageJumpUtil.atalasClick(v.getContext(), oneLevel.getId(), twoLevel.getName());

            }
        };
        return rightHeaderListener;
    }

    public BaseQuickAdapter.OnItemChildClickListener getRightItemChildClickListener() {
        if (rightItemChildClickListener == null) {
            // Built once and cached. Only clicks on the view with id threeLevel act; they jump
            // with the current first-level id and the tapped entry's third-level name.
            rightItemChildClickListener = (adapter, view, position) -> {
                RightLevelEntity rightLevelEntity = (RightLevelEntity) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.threeLevel:
                        PageJumpUtil.atalasClick(view.getContext(), oneLevel.getId(), rightLevelEntity.getThreeLevel().getName());
                        break;
                }
            };
        }
        return rightItemChildClickListener;
    }

    @Bindable
    public BindingTags.OnLevelClickListener getLevelFourClickListener() {
        if (levelFourClickListener == null) {
            // The default fourth-level listener ignores clicks until setLevelFourClickListener
            // replaces it.
            levelFourClickListener = new BindingTags.OnLevelClickListener() {
                @Override
                public void onClickeLevel(Level level) {

                }
            };
        }
        return levelFourClickListener;
    }

    public void setLevelFourClickListener(BindingTags.OnLevelClickListener levelFourClickListener) {
        this.levelFourClickListener = levelFourClickListener;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getCurrentOneLevelId() {
        return currentOneLevelId;
    }

    public void setCurrentOneLevelId(String currentOneLevelId) {
        this.currentOneLevelId = currentOneLevelId;
        notifyPropertyChanged(69);
    }

    @Bindable
    public Map<String, List<Level>> getMapTwoLevels() {
        return mapTwoLevels;
    }

    public void setMapTwoLevels(Map<String, List<Level>> mapTwoLevels) {
        this.mapTwoLevels = mapTwoLevels;
        notifyPropertyChanged(154);
    }

    @Bindable
    public Map<String, List<RightLevelEntity>> getMapThreeLevels() {
        return mapThreeLevels;
    }

    public void setMapThreeLevels(Map<String, List<RightLevelEntity>> mapThreeLevels) {
        this.mapThreeLevels = mapThreeLevels;
        notifyPropertyChanged(153);
    }

    @Bindable
    public Level getOneLevel() {
        return oneLevel;
    }

    public void setOneLevel(Level oneLevel) {
        this.oneLevel = oneLevel;
        notifyPropertyChanged(188);
    }

    @Bindable
    public Level getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(Level twoLevel) {
        this.twoLevel = twoLevel;
        notifyPropertyChanged(273);
    }

    //一级分类点击事件
    public BindingTags.OnLevelClickListener getLevelOneClickListener() {
        if (levelOneClickListener == null) {
            // Created once and reused. It reads oneLevels at click time, so it works on whatever
            // list the last load installed.
            levelOneClickListener = new BindingTags.OnLevelClickListener() {
                @Override
                public void onClickeLevel(Level level) {
                    //改变选中的颜色
                    for (Level oldLevel : oneLevels) {
                        // Clears selection on every other first level by id and marks the clicked
                        // object as selected.
                        if (!TextUtils.equals(level.getId(), oldLevel.getId())) {
                            oldLevel.setSelected(false);
                        } else {
                            level.setSelected(true);
                        }
                    }
                    //刷新数据
                    setOneLevels(oneLevels);
                    // When the strip is not fully at 0, openOrcloseOneLevel is called. For
                    // example, at percent 1 it starts the animator toward 0.
                    if (percent != 0) {
                        openOrcloseOneLevel();
                    }
                    setOneLevel(level);
                    // Reloads the left and right lists for the newly selected first level.
                    getTwoLevelDataByOneLevel(level);

                }
            };
        }
        return levelOneClickListener;
    }

    //获取左侧列表的数据
    private void getTwoLevelDataByOneLevel(Level oneLevel) {
        // The lookup uses the second-level map built by getKnowledgeGraph. The first entry of the
        // found list becomes the selected second level. A missing or empty list clears twoLevel.
        List<Level> twoLevels = mapTwoLevels.get(oneLevel.getId());
        if (twoLevels != null && twoLevels.size() > 0) {
            // The first entry is selected and every other entry is cleared, which drops any
            // selection left from an earlier visit.
            for (int i = 0; i < twoLevels.size(); i++) {
                Level twoLevel = twoLevels.get(i);
                if (i == 0) {
                    twoLevel.setSelected(true);
                    setTwoLevel(twoLevel);
                } else {
                    twoLevel.setSelected(false);
                }
            }
        }

        setTwoLevels(twoLevels);
        // leftAdapter stays null until getLeftAdapter has been called.
        if (leftAdapter != null)
            leftAdapter.notifyItemRangeChanged(0, leftAdapter.getItemCount());
        // Without this, the second level chosen under the previous first level would remain
        // selected when the new first level has no children.
        if (twoLevels == null || twoLevels.isEmpty()) {
            setTwoLevel(null);
        }
        if (mapThreeLevels != null) {
            // The right-hand data is keyed by the id of the current second level, not by the
            // first-level id; with no second level the right list is cleared.
            setRightDatas(getTwoLevel() == null ? null : mapThreeLevels.get(getTwoLevel().getId()));
        }
    }

    //获取右侧列表的数据
    private void getThreeLevelDataByTwoLevel(int position, Level twoLevel) {

        // Relies on oneLevel, mapTwoLevels, leftAdapter and mapThreeLevels having been set by the
        // load and by getLeftAdapter. Only the sibling whose id matches the clicked level stays
        // selected.
        List<Level> twoLevels = mapTwoLevels.get(oneLevel.getId());
        for (Level level : twoLevels) {
            if (TextUtils.equals(twoLevel.getId(), level.getId())) {
                level.setSelected(true);
            } else {
                level.setSelected(false);
            }
        }
        setTwoLevel(twoLevel);
        leftAdapter.notifyItemRangeChanged(0, leftAdapter.getItemCount());
        // Looks up the right list by the id of the level just set. An id with no entry gives null
        // and clears the right list.
        setRightDatas(mapThreeLevels.get(this.twoLevel.getId()));

    }

    @Bindable
    public List<RightLevelEntity> getRightDatas() {
        return rightDatas;
    }

    public void setRightDatas(List<RightLevelEntity> rightDatas) {
        this.rightDatas = rightDatas;
        notifyPropertyChanged(222);
    }

    public AtalaRightAdapter getRightAdapter() {
        // A new adapter is made on each call and it receives this view model. The field keeps only
        // the latest one.
        rightAdapter = new AtalaRightAdapter(this);
        return rightAdapter;
    }

    public AtalasLeftAdapter getLeftAdapter() {
        // The stored adapter is the one refreshed by the selection methods, so the most recent
        // call decides which adapter is notified.
        leftAdapter = new AtalasLeftAdapter();
        return leftAdapter;
    }

    public BaseQuickAdapter.OnItemClickListener getLeftItemClickListener() {
        leftItemClickListener = (adapter, view, position) -> {
            // The clicked item is taken from the adapter's own data at that position.
            getThreeLevelDataByTwoLevel(position, (Level) adapter.getData().get(position));
        };
        return leftItemClickListener;
    }

    @Bindable
    public List<Level> getTwoLevels() {
        return twoLevels;
    }

    public void setTwoLevels(List<Level> twoLevels) {
        this.twoLevels = twoLevels;
        notifyPropertyChanged(274);
    }

    @Bindable
    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        notifyPropertyChanged(196);
    }

    @Bindable
    public List<Level> getOneLevels() {
        return oneLevels;
    }

    public void setOneLevels(List<Level> oneLevels) {
        this.oneLevels = oneLevels;
        notifyPropertyChanged(189);
    }

    public void openXinzhiAtalas() {
        openOrcloseOneLevel();
    }

    //展开和收起新知图谱
    public void openOrcloseOneLevel() {
        // At 1 the animator runs 1 to 0, and at 0 it runs back from 0 to 1. For a value in
        // between, it reverses only if an animation is still running.
        if (percent == 1) {
            animator.start();
        } else if (percent == 0) {
            animator.reverse();
        } else {
            //如果动画既不是刚刚开始,也不是结束状态，则反转正在执行的动画
            if (animator.isRunning())
                animator.reverse();
        }
    }

    private ValueAnimator createAnimator() {
        // Runs from 1 to 0 over 300 ms with no repeat. Each frame passes its value to setPercent,
        // so the bindings see every intermediate value.
        ValueAnimator animator = ObjectAnimator.ofFloat(1, 0);
        animator.setDuration(300);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> {
            setPercent((float) animation.getAnimatedValue());
        });

        return animator;
    }

    public void openXuanxingAtalas(View view) {
        // Shows a toast for this entry point instead of opening a graph.
        Toast.makeText(App.getInstance(), "敬请期待", Toast.LENGTH_SHORT).show();
    }

    public void getKnowledgeGraph() {

        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        // On success, builds the level structures and chooses the starting selection; on failure,
        // switches the screen to its error state.
        addDisposable(RetrofitUtil.getService()
                .getKnowledgeGraph(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(result -> {
                    // A response without a data array returns early, leaving the state and the
                    // lists unchanged.
                    if (!result.has("data") || !result.get("data").isJsonArray())
                        return;
                    JsonArray dataArray = result.get("data").getAsJsonArray();
                    Gson gson = new Gson();
                    // Gson maps the data array onto the nested entity classes, one per level of
                    // the tree.
                    List<AtalasDataEntity> atalasDataEntities = gson.fromJson(dataArray, new TypeToken<List<AtalasDataEntity>>() {
                    }.getType());
                    List<Level> oneLevels = new ArrayList<>();
                    Map<String, List<Level>> mapTwoLevels = new HashMap<>();
                    Map<String, List<RightLevelEntity>> mapThreeLevels = new HashMap<>();
                    for (int i = 0; i < atalasDataEntities.size(); i++) {
                        AtalasDataEntity atalasDataEntity = atalasDataEntities.get(i);
                        //一级分类
                        Level oneLevel = new Level();
                        String oneLevelid = atalasDataEntity.getId();
                        String oneLevelName = atalasDataEntity.getName();
                        oneLevel.setId(oneLevelid);
                        oneLevel.setName(oneLevelName);
                        oneLevels.add(oneLevel);

                        //设置二级分类
                        List<AtalasDataEntity.ChildBeanXXX> childBeanXXXES = atalasDataEntity.getChild();
                        List<Level> twoLevels = new ArrayList<>();
                        // Child lists are iterated directly, so each level's children arrive in
                        // response order.
                        for (int j = 0; j < childBeanXXXES.size(); j++) {
                            AtalasDataEntity.ChildBeanXXX childBeanXXX = childBeanXXXES.get(j);
                            String twoLevelId = childBeanXXX.getId();
                            String twoLevelName = childBeanXXX.getName();
                            Level twoLevel = new Level();
                            twoLevel.setName(twoLevelName);
                            twoLevel.setId(twoLevelId);
                            twoLevels.add(twoLevel);

                            //设置三级分类
                            List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX> childBeanXXES = childBeanXXX.getChild();
                            //创建右侧三级分类的集合
                            List<RightLevelEntity> rightLevelEntities = new ArrayList<>();
                            for (AtalasDataEntity.ChildBeanXXX.ChildBeanXX childBeanXX : childBeanXXES) {
                                // Each third level becomes one right entry holding its parent
                                // second level, the third level and a list of its fourth levels.
                                RightLevelEntity rightLevelEntity = new RightLevelEntity();
                                //设置二级分类标题
                                rightLevelEntity.setTwoLevel(twoLevel);
                                String threeLevelId = childBeanXX.getId();
                                String threeLevelName = childBeanXX.getName();
                                Level threeLevel = new Level();
                                threeLevel.setId(threeLevelId);
                                threeLevel.setName(threeLevelName);
                                //设置三级分类标题
                                rightLevelEntity.setThreeLevel(threeLevel);
                                //设置四级级分类
                                List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX> childBeanXES = childBeanXX.getChild();
                                List<Level> fourLevels = new ArrayList<>();
                                for (AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX childBeanX : childBeanXES) {
                                    Level fourLevel = new Level();
                                    String fourLevelId = childBeanX.getId();
                                    String fourLevelName = childBeanX.getName();
                                    fourLevel.setId(fourLevelId);
                                    fourLevel.setName(fourLevelName);
                                    fourLevels.add(fourLevel);
                                }
                                rightLevelEntity.setFourLevelList(fourLevels);
                                rightLevelEntities.add(rightLevelEntity);
                            }
                            // Map keys are second-level ids. If two second levels share an id, the
                            // later put replaces the earlier list.
                            mapThreeLevels.put(twoLevelId, rightLevelEntities);
                        }
                        // Map keys are first-level ids; a repeated first-level id keeps only the
                        // last second-level list.
                        mapTwoLevels.put(oneLevelid, twoLevels);
                    }
                    // Example: data [{id "1", child [{id "11"}, {id "12"}]}] gives oneLevels
                    // [level "1"], mapTwoLevels {"1": [11, 12]} and mapThreeLevels {"11": […],
                    // "12": […]}.
                    setCurrentOneLevelId(oneLevels, mapTwoLevels, mapThreeLevels);

                    // The view model state and the state controller's view are both switched to
                    // content only after the selection is set.
                    setState(State.SUCCESS);
                    stateController.setState("content");
                }, e -> {
                    stateController.setState("ERROR");
                    setState(State.ERROR);
                    // Shows a toast with the exception message only when handleException returns
                    // false.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Picks the first level whose id equals currentOneLevelId, or index 0 when that id is empty or
     * not found. For example, id "5" with levels ["3", "5"] selects the second entry. An empty or
     * null list changes nothing.
     */
    private void setCurrentOneLevelId(List<Level> oneLevels, Map<String, List<Level>> mapTwoLevels, Map<String, List<RightLevelEntity>> mapThreeLevels) {

        if (oneLevels != null && oneLevels.size() > 0) {
            //初始化一级目录选中的位置
            setOneLevels(oneLevels);
            Level currentOneLevel = oneLevels.get(0);
            if (!TextUtils.isEmpty(currentOneLevelId)) {
                for (Level level : this.oneLevels) {
                    if (TextUtils.equals(level.getId(), currentOneLevelId)) {
                        currentOneLevel = level;
                        break;
                    }
                }
            }

            // Only the chosen level is marked; the loaded levels are new objects built by the
            // load.
            currentOneLevel.setSelected(true);
            setOneLevel(currentOneLevel);
            //设置二级分类的数据
            if (mapTwoLevels != null && mapTwoLevels.size() > 0 && currentOneLevel != null) {
                //获取二级分类的数据
                setMapTwoLevels(mapTwoLevels);
                List<Level> twoLevelList = mapTwoLevels.get(currentOneLevel.getId());
                if (twoLevelList != null && twoLevelList.size() > 0) {
                    setTwoLevels(twoLevelList);
                    // As with a click, the first second level starts selected.
                    Level twoLevel1 = twoLevelList.get(0);
                    twoLevel1.setSelected(true);
                    setTwoLevel(twoLevel1);
                }
            }

            //设置三级分类的数据
            if (mapThreeLevels != null && mapThreeLevels.size() > 0 && this.twoLevel != null) {
                // The right list is looked up by the selected second-level id. mapThreeLevels is
                // stored only here, and getTwoLevelDataByOneLevel checks it for null.
                setRightDatas(mapThreeLevels.get(twoLevel.getId()));
                setMapThreeLevels(mapThreeLevels);
            }
        }
    }
}
