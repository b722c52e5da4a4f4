/*
 * Abstract class that only declares the listed interfaces and adds no members.
 */
package unnamed;

public abstract class MultiInterfaceBase implements t60, IdGenerator.a, ClearCacheUseCase.a, vd4, hd2, mr2, AccountRepo.a, AccountActionView.b, li, ly, vy6, nn6, ji7, kj7, i93.a, o6.a, wf8.a, rg3 {
}
