// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit, not served by any registry): the base class of the
// app's repository.
package me.goldze.mvvmhabit.base;

/**
 * The data layer a {@link BaseViewModel} works with.
 */
public class BaseModel {

    public BaseModel() {
    }
}
