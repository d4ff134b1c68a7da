package app.device;

/**
 * Case 0 renames the room for the stored key. Any other case sets the semantics description to the
 * translated key.
 */
public final class ActionCallback implements fa.c_2 {
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final String key;

    public ActionCallback(ControlViewModel viewModel, String str, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.key = str;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String name = (String) obj;
                ga.k_2.f(name, "it");
                this.viewModel.renameRoom(name, this.key);
                return s9.n_2.a;
            default:
                a4.j_2 semantics = (a4.j_2) obj;
                ga.k_2.f(semantics, "$this$semantics");
                a4.u_2.b(semantics, this.viewModel.translate(this.key));
                return s9.n_2.a;
        }
    }
}
