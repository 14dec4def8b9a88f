/*
 * Holds a four-level tree of id and name nodes. The top level holds ChildBeanXXX nodes, which hold
 * ChildBeanXX nodes, which hold ChildBeanX leaves with no children. Each level is a separate
 * nested type, so the depth is fixed at four and a walk needs one loop per level rather than
 * recursion.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class AtalasDataEntity {
    private String id;
    private String name;
    /**
     * Null until assigned, so the child list at each level must be checked before iterating.
     */
    private List<AtalasDataEntity.ChildBeanXXX> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AtalasDataEntity.ChildBeanXXX> getChild() {
        return child;
    }

    public static class ChildBeanXXX {
        private String id;
        private String name;
        private List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX> getChild() {
            return child;
        }

        public static class ChildBeanXX {
            private String id;
            private String name;
            private List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX> child;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<AtalasDataEntity.ChildBeanXXX.ChildBeanXX.ChildBeanX> getChild() {
                return child;
            }

            /**
             * Innermost level, with only id and name and no child list.
             */
            public static class ChildBeanX {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
