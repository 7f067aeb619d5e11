// Stand-in for the reflection helpers of JetpackMvvm (me.hgj.jetpackmvvm.ext; the library is served by no
// registry): the view-model class and the binding are found from the generic arguments of a
// BaseVmActivity/BaseVmFragment subclass, e.g. BaseActivity<BaseViewModel, ActivityMainBinding>.
package me.hgj.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/** The class given as the first generic argument (the view model) of obj's nearest parameterized superclass. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type = obj.javaClass.genericSuperclass
    var superclass: Class<*>? = obj.javaClass.superclass
    while (superclass != null) {
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[0]
            if (argument is Class<*>) {
                return argument as VM
            }
        }
        type = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewModel.")
}

/** Inflates the binding named by the second generic argument through its static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> AppCompatActivity.inflateBindingWithGeneric(layoutInflater: LayoutInflater): VB =
    withGenericBindingClass<VB>(this) { clazz ->
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }.also { binding ->
        binding.lifecycleOwner = this
    }

/** Inflates the binding named by the second generic argument through its static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> Fragment.inflateBindingWithGeneric(
    layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB =
    withGenericBindingClass<VB>(this) { clazz ->
        clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }.also { binding ->
        binding.lifecycleOwner = viewLifecycleOwner
    }

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewDataBinding> withGenericBindingClass(any: Any, block: (Class<VB>) -> VB): VB {
    var type = any.javaClass.genericSuperclass
    var superclass: Class<*>? = any.javaClass.superclass
    while (superclass != null) {
        if (type is ParameterizedType && type.actualTypeArguments.size > 1) {
            val argument = type.actualTypeArguments[1]
            if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                try {
                    return block.invoke(argument as Class<VB>)
                } catch (e: NoSuchMethodException) {
                    // not a generated binding: look further up
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
        type = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
