/*
 * Finds methods by reflection using a ClassFilter config. collectMethods builds a new MethodFilter
 * for each search, chooses the method set (declared methods only, or declared plus public and
 * superclass methods when the config is active), and keeps each accepted method in order.
 * findMethod returns the first of these or null, and findMethods returns the whole list. Every
 * search gets its own filter and list, so calls share no state and nothing is locked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    /**
     * With a skip count of n in the config, the result is the (n+1)th qualifying method.
     */
    public final Method findMethod(Class clazz, ClassFilter config) {
        List<Method> list = new ArrayList<>();
        collectMethods(clazz, config, list);
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public final List<Method> findMethods(Class clazz, ClassFilter config) {
        ArrayList<Method> list = new ArrayList<>();
        collectMethods(clazz, config, list);
        return list;
    }

    private void collectMethods(Class clazz, ClassFilter config, List<Method> methods) {
        // A fresh filter for each search means its skip count always starts from the config.
        MethodFilter filter = new MethodFilter();
        filter.setConfig(config);
        collectMethodsWithFilter(clazz, filter, methods);
    }

    private void collectMethodsWithFilter(Class clazz, MethodFilter filter, List<Method> methods) {
        List<Method> fields;
        // Same choice as in FieldFinder: active turns on the superclass walk and mode limits its
        // depth.
        BaseFunction config = filter.getConfig();
        if (config != null && config.isActive()) {
            fields = getDeclaredAndInheritedMethods(clazz, config.isActive(), config.getMode());
        } else {
            // Declared methods only, without inherited ones.
            fields = Arrays.asList(clazz.getDeclaredMethods());
        }
        for (Method field : fields) {
            if (filter.matches(field)) {
                methods.add(field);
            }
        }
    }

    // Collects the methods of the class and, if asked, those of up to parentDepth superclasses.
    private static List<Method> getDeclaredAndInheritedMethods(Class clazz, boolean searchParent, int parentDepth) {
        int index = 0;
        Method[] fields = new Method[0];
        if (clazz != null) {
            // getMethods brings in public methods inherited from superclasses and interfaces;
            // mergeMethods joins the two arrays.
            fields = ReflectionUtils.mergeMethods(clazz.getDeclaredMethods(), clazz.getMethods());
            if (!searchParent) {
                return Arrays.asList(fields);
            }
            Class superClass = clazz.getSuperclass();
            // parentDepth 1 adds only the direct superclass; a negative value never equals index,
            // so the walk then runs up to the root class.
            while (superClass != null && index != parentDepth) {
                fields = ReflectionUtils.mergeMethods(ReflectionUtils.mergeMethods(fields, superClass.getDeclaredMethods()), superClass.getMethods());
                superClass = superClass.getSuperclass();
                index++;
            }
        }
        return Arrays.asList(fields);
    }

    /**
     * Accepts a method by modifier masks, return type, parameter count and exact parameter types,
     * then skips the first getCount such methods.
     */
    final class MethodFilter {
        private ClassFilter config;
        private int remaining;

        private MethodFilter() {
        }

        public final void setConfig(ClassFilter config) {
            this.config = config;
            this.remaining = config.getCount();
        }

        public final ClassFilter getConfig() {
            return this.config;
        }

        public final boolean matches(Method method) {
            ClassFilter classFilter = this.config;
            // Every bit of getPos must be set and no bit of getDepth may be set; a return type
            // listed in getIncludedClasses rejects the method.
            if (classFilter != null && (method.getModifiers() & classFilter.getPos()) == this.config.getPos() && (method.getModifiers() & this.config.getDepth()) == 0 && !this.config.getIncludedClasses().contains(method.getReturnType())) {
                Class[] parameterTypes = method.getParameterTypes();
                // -1 means any parameter count is allowed; otherwise the count must match exactly,
                // so 2 rejects a method that takes three arguments.
                if (this.config.getIndex() != -1 && this.config.getIndex() != parameterTypes.length) {
                    return false;
                }
                // When this list is present, it must match the parameter types exactly and in
                // order; for example, [String, int] accepts m(String, int) but not m(int, String)
                // or m(String, int, long).
                List<Class> classList = this.config.getExcludedClasses();
                if (classList != null) {
                    if (classList.size() != parameterTypes.length) {
                        return false;
                    }
                    boolean hasSpecificParameters = false;
                    int index = 0;
                    while (true) {
                        if (index < classList.size()) {
                            Class clazz = classList.get(index);
                            if (clazz.equals(parameterTypes[index])) {
                                index++;
                            } else {
                                hasSpecificParameters = false;
                                break;
                            }
                        } else {
                            // Reached only after every listed type has matched its parameter.
                            hasSpecificParameters = true;
                            break;
                        }
                    }
                    if (!hasSpecificParameters) {
                        return false;
                    }
                }
                boolean hasSpecificParameters2 = true;
                // A null type accepts any return type; with isEnabled set, the return type must be
                // exactly that type, otherwise any subtype fits.
                if (this.config.getType() != null) {
                    if (!this.config.isEnabled() ? !this.config.getType().isAssignableFrom(method.getReturnType()) : !method.getReturnType().equals(this.config.getType())) {
                        hasSpecificParameters2 = false;
                    }
                }
                if (!hasSpecificParameters2) {
                    return false;
                }
                // Counts down across the methods of one search, so a count of 1 rejects the first
                // qualifying method and returns the second.
                if (this.remaining != 0) {
                    this.remaining--;
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
