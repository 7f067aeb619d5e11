// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is served by no registry),
// written from its callers: the committed bindings and mappers only pass it along. The data-binding compiler
// generates it with one getter per binding-adapter class; the project has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
