/*
 * Supplies MaterialsNewsComponent objects: factory() returns a Factory whose create method takes
 * an ApiMaterialsNewsProvider, checks that it is not null and builds a new component from it.
 */
package di.component;

import dagger.internal.Preconditions;

import di.provider.ApiMaterialsNewsProvider;

@SuppressWarnings("all")
public final class DaggerMaterialsNewsComponent {

    /**
     * Private constructor, so the class is reached only through the static factory() method and is
     * never instantiated itself.
     */
    private DaggerMaterialsNewsComponent() {}

    public static MaterialsNewsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements MaterialsNewsComponent.Factory {

        @Override
        public MaterialsNewsComponent create(ApiMaterialsNewsProvider apiMaterialsNewsProvider) {
            Preconditions.checkNotNull(apiMaterialsNewsProvider);
            return new MaterialsNewsComponentImpl(apiMaterialsNewsProvider);
        }
    }

    private static final class MaterialsNewsComponentImpl implements MaterialsNewsComponent  {

        private final MaterialsNewsComponentImpl materialsNewsComponentImpl = this;

        private MaterialsNewsComponentImpl(ApiMaterialsNewsProvider apiMaterialsNewsProvider) {

        }
    }
}
