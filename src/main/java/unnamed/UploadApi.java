package unnamed;

public interface UploadApi {
    @mi6("/common/custom-azan/upload")
    Object uploadFile(@tr3("content-length") String str, @ce0 jx5 body, nc1<? super hr7<nt9>> continuation);
}
