/*
 * Builds a four-tier category tree for a product atlas screen and holds the current selection for
 * data binding. getKnowledgeGraph fetches the tree and flattens it into three collections: a list
 * of top-tier Level items, a map from each top-tier id to its second-tier Levels, and a map from
 * each second-tier id to the right-hand RightLevelEntity rows, each row holding a third-tier Level
 * and its fourth-tier list. It then picks an initial selection. Top-tier and second-tier clicks
 * rewrite the selected flags, update oneLevel and twoLevel, and swap rightDatas from those maps,
 * so the maps must be loaded before any click. A reusable ValueAnimator moves percent between 1
 * and 0, and every setter notifies bound views.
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
import com.selrario.szyapp.adapter.AtalaRightAdapter2;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AtalasVm2 extends BaseViewModel {

    /**
     * Keyed by top-tier id, with each second-tier list in server order; assigned only by the
     * private setCurrentOneLevelId after a load with at least one entry.
     */
    private Map<String, List<Level>> mapTwoLevels;

    /**
     * Keyed by second-tier id; each value is the list of right-hand rows shown when that
     * second-tier item is selected.
     */
    private Map<String, List<RightLevelEntity>> mapThreeLevels;

    private List<Level> oneLevels;

    private Level oneLevel;

    /**
     * Null until a load selects a second tier, and reset to null when the chosen top tier has no
     * children.
     */
    private Level twoLevel;

    private List<Level> twoLevels;

    /**
     * Starts at 1; openOrcloseOneLevel compares it exactly against 1 and 0 to decide which way the
     * animation runs.
     */
    private float percent = 1;

    private BaseQuickAdapter.OnItemClickListener leftItemClickListener;

    private List<RightLevelEntity> rightDatas;

    /**
     * One animator is reused for every toggle, so start and reverse always act on the same 1-to-0
     * timeline.
     */
    private ValueAnimator animator;

    private AtalaRightAdapter2 rightAdapter;

    /**
     * Holds the most recently created left adapter so selection changes can redraw all of its
     * rows.
     */
    private AtalasLeftAdapter leftAdapter;

    private BindingTags.OnLevelClickListener levelOneClickListener;

    private BaseQuickAdapter.OnItemChildClickListener rightItemChildClickListener;

    private BindingTags.OnLevelClickListener levelFourClickListener;

    public AtalasVm2() {
        animator = createAnimator();
    }

    private View.OnClickListener rightHeaderListener;

    /**
     * Builds a new listener on each call; a click does nothing until both tiers are selected, then
     * opens the product page with the top-tier id and the second-tier name.
     */
    public View.OnClickListener getRightHeaderListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != oneLevel && null != twoLevel) {
                    PageJumpUtil.atalasClick(v.getContext(), "product", oneLevel.getId(), twoLevel.getName());
                }
            }
        };
    }

    /**
     * Created once and cached; it looks up the row by adapter position and reacts only to taps on
     * the third-tier child view, passing the top-tier id and the third-tier name, so oneLevel must
     * already be set.
     */
    public BaseQuickAdapter.OnItemChildClickListener getRightItemChildClickListener() {
        if (null == rightItemChildClickListener) {
            rightItemChildClickListener = (adapter, view, i) -> {
                RightLevelEntity entity = (RightLevelEntity) adapter.getData().get(i);
                if (view.getId() == R.id.threeLevel) {
                    PageJumpUtil.atalasClick(view.getContext(), "product", oneLevel.getId(), entity.getThreeLevel().getName());
                }
            };
        }
        return rightItemChildClickListener;
    }

    @Bindable
    public BindingTags.OnLevelClickListener getLevelFourClickListener() {
        // Until a listener is set, a lazily created no-op listener is returned.
        if (null == levelFourClickListener) {
            levelFourClickListener = l -> {
            };
        }
        return levelFourClickListener;
    }

    public void setLevelFourClickListener(BindingTags.OnLevelClickListener levelFourClickListener) {
        this.levelFourClickListener = levelFourClickListener;
        notifyPropertyChanged(134);
    }

    private String currentOneLevelId;

    /**
     * Read by the private setCurrentOneLevelId after each load to choose which top tier to select;
     * empty means the first one.
     */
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

    /**
     * Created once and cached. On a click, the clicked level is marked selected and every entry in
     * oneLevels with another id is unselected. The same list is then republished so bound views
     * redraw. The panel animation is started or reversed unless percent is already 0, and the
     * clicked level's second tier is loaded. It needs oneLevels and mapTwoLevels to be loaded
     * first.
     */
    public BindingTags.OnLevelClickListener getLevelOneClickListener() {
        if (null == levelOneClickListener) {
            levelOneClickListener = level -> {
                for (Level tempLevel : oneLevels) {
                    if (TextUtils.equals(level.getId(), tempLevel.getId())) {
                        level.setSelected(true);
                    } else {
                        tempLevel.setSelected(false);
                    }
                }
                setOneLevels(oneLevels);
                if (percent != 0) {
                    openOrcloseOneLevel();
                }
                setOneLevel(level);
                getTwoLevelDataByOneLevel(level);
            };
        }
        return levelOneClickListener;
    }

    /**
     * Selects the first child of parentLevel and shows its rows. For example, children [A, B, C]
     * give A selected, B and C cleared, twoLevel = A and rightDatas = mapThreeLevels[A.id].
     */
    private void getTwoLevelDataByOneLevel(Level parentLevel) {
        List<Level> temp = mapTwoLevels.get(parentLevel.getId());
        if (null != temp && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                Level tempLevel = temp.get(i);
                if (i == 0) {
                    tempLevel.setSelected(true);
                    setTwoLevel(tempLevel);
                } else {
                    tempLevel.setSelected(false);
                }
            }
        }
        setTwoLevels(temp);
        if (leftAdapter != null) {
            // Every row is refreshed because the selected flags of all items changed in place, not
            // just one position.
            leftAdapter.notifyItemRangeChanged(0, leftAdapter.getItemCount());
        }
        // With no children, twoLevel is cleared so it cannot still point at a child of the
        // previously selected top tier.
        if (null == temp || temp.isEmpty()) {
            setTwoLevel(null);
        }
        if (null != mapThreeLevels) {
            // With no children, no two level is selected, so the right list is cleared.
            setRightDatas(null == twoLevel ? null : mapThreeLevels.get(twoLevel.getId()));
        }
    }

    private void getThreeLevelDataByTwoLevel(int position, Level thisTwoLevel) {
        // Requires oneLevel, mapTwoLevels, mapThreeLevels and leftAdapter to be non-null; only
        // children of the current top tier have their flags rewritten, so exactly the clicked id
        // ends up selected.
        List<Level> temp = mapTwoLevels.get(oneLevel.getId());
        for (Level tempLevel : temp) {
            if (TextUtils.equals(thisTwoLevel.getId(), tempLevel.getId())) {
                tempLevel.setSelected(true);
            } else {
                tempLevel.setSelected(false);
            }
        }
        setTwoLevel(thisTwoLevel);
        leftAdapter.notifyItemRangeChanged(0, leftAdapter.getItemCount());
        setRightDatas(mapThreeLevels.get(twoLevel.getId()));
    }

    @Bindable
    public List<RightLevelEntity> getRightDatas() {
        return rightDatas;
    }

    public void setRightDatas(List<RightLevelEntity> rightDatas) {
        this.rightDatas = rightDatas;
        notifyPropertyChanged(222);
    }

    public AtalaRightAdapter2 getRightAdapter() {
        // Each call creates a new adapter that receives this view model and replaces the stored
        // reference.
        return rightAdapter = new AtalaRightAdapter2(this);
    }

    public AtalasLeftAdapter getLeftAdapter() {
        // Each call creates a new adapter; only the latest one is refreshed by later selection
        // changes.
        leftAdapter = new AtalasLeftAdapter();
        return leftAdapter;
    }

    public BaseQuickAdapter.OnItemClickListener getLeftItemClickListener() {
        // A new listener is built on each call; it maps the tapped position in the adapter's data
        // to a second-tier Level.
        leftItemClickListener = (adapter, view, i) -> {
            Level thisTwoLevel = (Level) adapter.getData().get(i);
            getThreeLevelDataByTwoLevel(i, thisTwoLevel);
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

    /**
     * At 1 (open), start runs the value from 1 to 0 to close. At 0, reverse runs it from 0 to 1 to
     * open. In between, the animation is reversed only while it is running. For example, a tap
     * while closing at 0.4 turns it back toward 1. A stopped value between 0 and 1 is left
     * unchanged.
     */
    public void openOrcloseOneLevel() {
        if (percent == 1) {
            animator.start();
        } else if (percent == 0) {
            animator.reverse();
        } else if (animator.isRunning()) {
            animator.reverse();
        }
    }

    private ValueAnimator createAnimator() {
        // A 300 ms one-shot float animation from 1 to 0 with no target object; it exists only to
        // feed the update listener below.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(new float[]{1f, 0});
        valueAnimator.setDuration(300);
        valueAnimator.setRepeatCount(0);
        // Each frame writes the animated value into percent, whose setter notifies bound views.
        valueAnimator.addUpdateListener(animation -> setPercent((float) (animation.getAnimatedValue())));
        return valueAnimator;
    }

    public void openXuanxingAtalas(View view) {
        Toast.makeText(App.getInstance(), "敬请期待", Toast.LENGTH_SHORT).show();
    }

    private boolean isFirst;

    /**
     * Sends the common request parameters plus type=product. A response is used only when its
     * "data" member is a JSON array; otherwise no state or data changes.
     */
    public void getKnowledgeGraph() {
        Map<String, String> parmas = RequestParamUtil.getRequestParams();
        parmas.put("type", "product");
        addDisposable(RetrofitUtil.getService().getKnowledgeGraph(RetrofitUtil.VERSION, parmas)
                .compose(new ApiDataJsonTransformer())
                .subscribe(data -> {
                    if (data.has("data") && data.get("data").isJsonArray()) {
                        JsonArray dataJsonArray = data.get("data").getAsJsonArray();
                        // The array is parsed into nested entities four tiers deep: top tier,
                        // second tier, third tier and fourth tier.
                        List<AtalasDataEntity> atalasData = new Gson().fromJson(dataJsonArray, new TypeToken<List<AtalasDataEntity>>() {
                        }.getType());
                        // Results are built in local collections and published together at the
                        // end, so bound views never see a half-built tree.
                        List<Level> tempOneLevels = new ArrayList<>();
                        Map<String, List<Level>> tempMapTwoLevels = new HashMap<>();
                        Map<String, List<RightLevelEntity>> tempThreeLevels = new HashMap<>();
                        for (int i = 0; i < atalasData.size(); i++) {
                            AtalasDataEntity entity = atalasData.get(i);
                            Level tempAtalasLevelEntity = new Level();
                            String id = entity.getId();
                            String name = entity.getName();
                            tempAtalasLevelEntity.setId(id);
                            tempAtalasLevelEntity.setName(name);
                            tempOneLevels.add(tempAtalasLevelEntity);
                            List<AtalasDataEntity.ChildBeanXXX> tempChildList = entity.getChild();
                            List<Level> twoLevelDatas = new ArrayList<>();
                            // Each top-tier entity must have a non-null child list, as must each
                            // child and grandchild below, because the loops iterate them directly.
                            for (int j = 0; j < tempChildList.size(); j++) {
                                AtalasDataEntity.ChildBeanXXX tempChild = tempChildList.get(j);
                                String twoLeveId = tempChild.getId();
                                String twoLevelName = tempChild.getName();
                                Level twoLevel = new Level();
                                twoLevel.setName(twoLevelName);
                                twoLevel.setId(twoLeveId);
                                twoLevelDatas.add(twoLevel);
                                List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX> threeChild = tempChild.getChild();
                                List<RightLevelEntity> rightLevels = new ArrayList<>();
                                for (AtalasDataEntity.ChildBeanXXX.ChildBeanXX threeLevel : threeChild) {
                                    RightLevelEntity threeLevelEntity = new RightLevelEntity();
                                    // Each row keeps a reference to the second-tier Level it
                                    // belongs to.
                                    threeLevelEntity.setTwoLevel(twoLevel);
                                    String childThreeLeveId = threeLevel.getId();
                                    String childThreeLevelName = threeLevel.getName();
                                    Level childThreeLevel = new Level();
                                    childThreeLevel.setId(childThreeLeveId);
                                    childThreeLevel.setName(childThreeLevelName);
                                    threeLevelEntity.setThreeLevel(childThreeLevel);
                                    List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX> fourLevelData = threeLevel.getChild();
                                    List<Level> fourLevelDataEntityList = new ArrayList<>();
                                    for (AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX f : fourLevelData) {
                                        Level entityX = new Level();
                                        String fourLeveId = f.getId();
                                        String fourLeveName = f.getName();
                                        entityX.setId(fourLeveId);
                                        entityX.setName(fourLeveName);
                                        fourLevelDataEntityList.add(entityX);
                                    }
                                    threeLevelEntity.setFourLevelList(fourLevelDataEntityList);
                                    rightLevels.add(threeLevelEntity);
                                }
                                // Keyed only by second-tier id, so a later second-tier item with
                                // the same id replaces the earlier item's rows.
                                tempThreeLevels.put(twoLeveId, rightLevels);
                            }
                            tempMapTwoLevels.put(id, twoLevelDatas);
                        }
                        // The initial selection is made before the state becomes SUCCESS, so
                        // anything reacting to that state sees a populated tree.
                        setCurrentOneLevelId(tempOneLevels, tempMapTwoLevels, tempThreeLevels);
                        setState(State.SUCCESS);
                        stateController.setState("content");
                    }
                }, error -> {
                    // The page shows its error view; the message is toasted only when
                    // ExceptionHandle reports the error as not handled.
                    stateController.setState("ERROR");
                    setState(State.ERROR);
                    boolean isExcept = ExceptionHandle.handleException(error);
                    if (!isExcept) {
                        Toast.makeText(App.getInstance(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    // Selects the remembered one level (or the first one) and its first two level
    private void setCurrentOneLevelId(List<Level> tempOneLevels, Map<String, List<Level>> tempMapTwoLevels,
                                      Map<String, List<RightLevelEntity>> tempThreeLevels) {
        // An empty or null top-tier list publishes nothing, leaving any earlier data in place.
        if (null != tempOneLevels && tempOneLevels.size() > 0) {
            setOneLevels(tempOneLevels);
            Level currentLevel = tempOneLevels.get(0);
            // For example, with ids [a, b, c] and a remembered id of "b", b is selected; an id
            // that is not found leaves the first entry, a, selected.
            if (!TextUtils.isEmpty(currentOneLevelId)) {
                for (Level tempItem : oneLevels) {
                    if (TextUtils.equals(tempItem.getId(), currentOneLevelId)) {
                        currentLevel = tempItem;
                        break;
                    }
                }
            }
            currentLevel.setSelected(true);
            setOneLevel(currentLevel);
            // mapTwoLevels is published only when the map is non-empty, so clicks after an empty
            // result keep using the earlier map.
            if (null != tempMapTwoLevels && tempMapTwoLevels.size() > 0) {
                if (null != currentLevel) {
                    setMapTwoLevels(tempMapTwoLevels);
                    List<Level> temp = tempMapTwoLevels.get(currentLevel.getId());
                    if (null != temp && temp.size() > 0) {
                        setTwoLevels(temp);
                        Level tempTwoLevel = temp.get(0);
                        tempTwoLevel.setSelected(true);
                        setTwoLevel(tempTwoLevel);
                    }
                }
            }
            // Rows and mapThreeLevels are published only when a second tier is selected.
            if (null != tempThreeLevels && tempThreeLevels.size() > 0) {
                if (null != twoLevel) {
                    List<RightLevelEntity> temp = tempThreeLevels.get(twoLevel.getId());
                    setRightDatas(temp);
                    setMapThreeLevels(tempThreeLevels);
                }
            }
        }
    }

}
