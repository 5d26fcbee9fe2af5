/*
 * Turns the repository's flat medal list into a section list for the grid. Medals are grouped by
 * their group value, and each group becomes one header followed by one item per medal. The work
 * runs on a new thread for each call, and the result is posted to sortMedalMLD. Newer platforms
 * group with streams, older ones with an equivalent map loop.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.mine.entity.MedalSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MedalViewModel extends MyBaseViewModel {

    public MutableLiveData<ArrayList<MedalBean>> allMedalMLD;
    public MutableLiveData<ArrayList<MedalSection>> sortMedalMLD;

    public MedalViewModel(Application application, MyRepository repository) {
        super(application, repository);
        // This is the repository's shared LiveData, so the fragment's observer fires whenever the
        // repository updates it.
        allMedalMLD = ((MyRepository) model).allMedalListMLD;
        sortMedalMLD = new MutableLiveData<>();
    }

    public void transformData2SectionEntity(final ArrayList<MedalBean> medalBeans) {
        // Each call starts its own thread; if calls overlap, the last one to finish decides what
        // sortMedalMLD holds.
        new Thread(() -> {
            ArrayList<MedalSection> sectionList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Both branches group into a hash map, so section order follows map iteration
                // rather than input order, while medals within a group keep their input order.
                // groupingBy throws on a null group, which the loop branch accepts.
                Map<String, List<MedalBean>> medalGroupMap = medalBeans.stream()
                        .collect(Collectors.groupingBy(MedalBean::getGroup));
                medalGroupMap.forEach((k, v) -> {
                    sectionList.add(createHeader(v.get(0), k));
                    sectionList.addAll(createSectionItems(v));
                });
            } else {
                Map<String, List<MedalBean>> medalGroupMap = new HashMap<>();
                for (MedalBean bean : medalBeans) {
                    List<MedalBean> beans = medalGroupMap.get(bean.getGroup());
                    if (beans == null) {
                        beans = new ArrayList<>();
                        beans.add(bean);
                        medalGroupMap.put(bean.getGroup(), beans);
                    } else {
                        beans.add(bean);
                    }
                }

                for (Map.Entry<String, List<MedalBean>> entry : medalGroupMap.entrySet()) {
                    sectionList.add(createHeader(entry.getValue().get(0), entry.getKey()));
                    sectionList.addAll(createSectionItems(entry.getValue()));
                }
            }

            sortMedalMLD.postValue(sectionList);
        }).start();
    }

    /**
     * A header reuses the first medal of its group as its data, with the group name as its title.
     */
    private MedalSection createHeader(MedalBean data, String header) {
        return new MedalSection(header, data);
    }

    private Collection<MedalSection> createSectionItems(List<MedalBean> value) {
        List<MedalSection> list = new ArrayList<>();
        for (MedalBean bean : value) {
            // Items carry an empty header string, unlike headers, which carry the group name.
            list.add(new MedalSection("", bean));
        }
        return list;
    }

}
