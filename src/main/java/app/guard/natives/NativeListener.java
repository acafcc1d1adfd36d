package app.guard.natives;

public interface NativeListener {
    void LlilillILiIilIlIliIlIIiLLiiiilLiiIiL(NativeEvent event);
}
