/*
 * Turns a layout id into its binding by reflection. The layout's entry name picks a BindingImpl
 * class, and that class's first public constructor gets the component, the root and, if it asks
 * for them, views that collect gathers from the tree. The View[] overload takes the same path
 * using its first root.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the binding of a layout {@code foo_bar} as {@code flc.ast.databinding.FooBarBindingImpl}.
 * An Impl taking views gets the layout's views that have an id, in ascending id order: each view
 * parameter takes the next of them that fits its type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // For example activity_home becomes ActivityHome. A leading or doubled underscore leaves
        // an empty part, and charAt(0) throws on it.
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // getConstructors promises no order, so an Impl needs exactly one public constructor,
            // and it must take at least the component and the root.
            Constructor<?> ctor = Class.forName(name + "BindingImpl").getConstructors()[0];
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[0] = component;
            args[1] = root;
            if (types.length == 3 && types[2] == int.class) {
                args[2] = 0;
            } else {
                List<View> views = new ArrayList<>();
                collect(root, views);
                // List.sort is stable, so views with equal ids keep the tree order that collect
                // gave them.
                views.sort((v1, v2) -> Integer.compare(v1.getId(), v2.getId()));
                int next = 0;
                for (int i = 2; i < types.length; i++) {
                    while (next < views.size() && !types[i].isInstance(views.get(next))) next++;
                    if (next < views.size()) args[i] = views.get(next++);
                }
            }
            ViewDataBinding binding = (ViewDataBinding) ctor.newInstance(args);
            binding.setRootTag(root);
            return binding;
        } catch (ClassNotFoundException e) {
            // A layout with no Impl class gets no binding.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void collect(View view, List<View> views) {
        if (view.getId() != View.NO_ID) views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), views);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
